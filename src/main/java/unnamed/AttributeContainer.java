/*
 * Shows a PDF dictionary as a set of named attributes. The names are the dictionary's keys minus
 * the type key. Reads go straight to the dictionary. setAttribute writes through
 * DictKeys.fromString and then passes the old and new values to onAttributeChanged. toString
 * appends the attribute list to the wrapper's own text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AttributeContainer extends DictionaryWrapper
{
    public AttributeContainer()
    {
    }


    /**
     * Order follows the dictionary map's iteration order; a dictionary holding only the type key
     * yields an empty list.
     */
    public List<String> attributeNames()
    {
        List<String> names = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) getDictionary().items.entrySet())
        {
            DictKeys name = (DictKeys) entry.getKey();
            if (!DictKeys.TYPE_KEY.equals(name))
            {
                names.add(name.name);
            }
        }
        return names;
    }


    public PdfObject getAttribute(String name)
    {
        return getDictionary().get(name);
    }


    /**
     * A missing name (null lookup) returns defValue; a present value is returned even when it
     * equals defValue.
     */
    public PdfObject getAttributeOrDefault(String name, PdfObject defValue)
    {
        PdfObject value = getDictionary().get(name);
        return (value == null) ? defValue : value;
    }


    public void setAttribute(String name, PdfObject value)
    {
        // Read before the put so the change hook gets the previous value, or null if the name was
        // new.
        PdfObject old = getAttribute(name);
        getDictionary().put(DictKeys.fromString(name), value);
        onAttributeChanged(old, value);
    }


    public AttributeContainer(PdfDictionary dictionary)
    {
        super(dictionary);
    }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", attributes={");
        // Separators go only between entries: names A and B give ", attributes={A=x, B=y}", and no
        // names give ", attributes={}".
        Iterator<String> iterator = attributeNames().iterator();
        while (iterator.hasNext())
        {
            String attrName = iterator.next();
            sb.append(attrName);
            sb.append('=');
            sb.append(getAttribute(attrName));
            if (iterator.hasNext())
            {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
