package unnamed;

/**
 * 带有状态保存功能的 {@link ComponentOwner} 类
 */
public interface SavedStateOwner extends ComponentOwner {

    /**
     * Gives access to the registry owner used to save and restore state.
     */
    SavedStateRegistryOwner getSavedStateRegistry();
}
