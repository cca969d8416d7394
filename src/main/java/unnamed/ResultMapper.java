/*
 * Mapper subtype with one method that maps load options to a ContentSourceType.
 */
package unnamed;

public interface ResultMapper extends Mapper {
    ContentSourceType map(LoadOptions loadOptions);
}
