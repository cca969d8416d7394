/*
 * Reads a position value from a JSON animation object. Its "k" entry holds one value or an array
 * of keyframes, and its "x" and "y" entries hold separate float values. When "k" is present, the
 * parsed keyframe holder is returned and any x or y values are dropped. Otherwise the x and y
 * values form a split-dimension value, each possibly null. String values under x or y are skipped
 * as expressions and produce one warning on the sticker object.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SplitDimensionPathParser {
    public static final ParameterSetter JSON_NAMES = ParameterSetter.of("k", "x", "y");

    /**
     * An array is read as keyframes, and each element is flagged by whether it starts as an
     * object. Any other token becomes a single static keyframe. In both cases the list is wrapped
     * in a holder tagged 2.
     */
    public static TypedHolder parseKeyframes(JsonStreamReader reader, StickerObject stickerObject) throws JsonReadException {
        ArrayList keyframes = new ArrayList();
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(new CurvePath(stickerObject, KeyframeParser.parse(reader, stickerObject, PathConfig.getInstance(), UninitializedValue.DEFAULT, reader.peek() == JsonToken.BEGIN_OBJECT, false)));
            }
            reader.endArray();
            // Runs only after the array is closed, so it sees the complete keyframe list.
            KeyframeList.finish(keyframes);
        } else {
            keyframes.add(new BaseShape(ValueParser.parse(reader, PathConfig.getInstance())));
        }
        return new TypedHolder(keyframes, 2);
    }

    public static PageModel parse(JsonStreamReader reader, StickerObject stickerObject) throws JsonReadException {
        reader.beginObject();
        TypedHolder typedHolder = null;
        ListWrapper xValue = null;
        ListWrapper yValue = null;
        boolean hasExpression = false;
        while (reader.peek() != JsonToken.END_OBJECT) {
            // The index follows JSON_NAMES order: 0 for k, 1 for x and 2 for y. Unmatched names
            // are skipped along with their values.
            int index = reader.selectName(JSON_NAMES);
            if (index == 0) {
                typedHolder = parseKeyframes(reader, stickerObject);
            } else if (index != 1) {
                if (index != 2) {
                    reader.skipName();
                    reader.skipValue();
                } else if (reader.peek() == JsonToken.STRING) {
                    reader.skipValue();
                    hasExpression = true;
                } else {
                    yValue = AppUtils2.parseFloatValue(reader, stickerObject, true);
                }
            } else if (reader.peek() == JsonToken.STRING) {
                reader.skipValue();
                hasExpression = true;
            } else {
                xValue = AppUtils2.parseFloatValue(reader, stickerObject, true);
            }
        }
        reader.endObject();
        if (hasExpression) {
            stickerObject.addWarning("Lottie doesn't support expressions.");
        }
        // A present "k" takes priority, e.g. an object with k, x and y returns only the k
        // keyframes.
        return typedHolder != null ? typedHolder : new AnimatableSplitDimensionValue(xValue, yValue);
    }
}
