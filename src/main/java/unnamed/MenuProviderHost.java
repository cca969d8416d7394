/*
 * Declares how MenuOptionsProvider instances are attached to a host and detached from it.
 */
package unnamed;

public interface MenuProviderHost {
    void addMenuProvider(MenuOptionsProvider menuProvider);

    void removeMenuProvider(MenuOptionsProvider menuProvider);
}
