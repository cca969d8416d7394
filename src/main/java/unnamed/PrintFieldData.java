/*
 * Reads and writes the print-field attributes of a PDF attribute dictionary: Role and checked are
 * stored as PDF names and Desc as a string. The no-argument constructor marks the owner as
 * PrintField, while the dictionary constructor wraps existing data. toString adds each of the
 * three attributes only when it is present in the dictionary.
 */
package unnamed;

public class PrintFieldData extends PrintFieldBase {

    public static final String PRINT_FIELD_NAME = "PrintField";

    private static final String ROLE_KEY = "Role";
    private static final String CHECKED_KEY = "checked";
    private static final String DESC_KEY = "Desc";
    public static final String RADIO_BUTTON_TYPE = "rb";
    public static final String CHECKBOX_TYPE = "cb";
    public static final String PROGRESS_BAR_TYPE = "pb";
    public static final String TEXT_VIEW_TYPE = "tv";
    public static final String ON_VALUE = "on";
    public static final String OFF_VALUE = "off";
    public static final String NEUTRAL_VALUE = "neutral";

    public PrintFieldData() {
        setOwner(PRINT_FIELD_NAME);
    }

    public PrintFieldData(PdfDictionary dict) {
        super(dict);
    }

    public String getDesc() {
        return getString(DESC_KEY);
    }

    public String getChecked() {
        // Returns OFF_VALUE when the checked entry is absent.
        return getName("checked", OFF_VALUE);
    }

    public String getRole() {
        return getName(ROLE_KEY);
    }

    public void setDesc(String desc) {
        setString("Desc", desc);
    }

    public void setChecked(String checked) {
        setName("checked", checked);
    }

    public void setRole(String role) {
        setName("Role", role);
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(super.toString());
        // Each attribute is appended only if present, so getChecked's default never shows up in
        // the text.
        if (isSpecified("Role")) {
            buf.append(", Role=").append(getRole());
        }
        if (isSpecified("checked")) {
            buf.append(", Checked=").append(getChecked());
        }
        if (isSpecified("Desc")) {
            buf.append(", Desc=").append(getDesc());
        }
        return buf.toString();
    }
}
