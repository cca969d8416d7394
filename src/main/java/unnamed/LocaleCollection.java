package unnamed;

import java.util.Locale;

/**
 * A list of locales.
 */
public interface LocaleCollection
{
	
	/**
	 * Valid indices run from 0 to size() - 1.
	 */
	Locale get(int index);

	Object getValue();

	boolean isEmpty();

	String getTag();

	int size();

	
	
}
