package unnamed;

/**
 * Marks an object that owns a {@link CacheCloser}.
 */
public interface ViewModelStoreOwner {

  /**
   * Returns the owned {@link CacheCloser}.
   *
   * @return a {@code CacheCloser}
   */
  CacheCloser getViewModelStore();
}
