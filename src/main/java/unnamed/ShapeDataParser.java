/*
 * Reads one shape from the JSON reader, optionally wrapped in an array: "c" is the closed flag,
 * "v" the vertices, "i" the in-tangents and "o" the out-tangents, all scaled while parsed. The
 * tangents are relative, so each control point is a vertex plus its tangent. Each curve from
 * vertex i-1 to vertex i uses the out-tangent of i-1 and the in-tangent of i. A closed shape adds
 * one more curve from the last vertex back to the first.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser<ShapeData> {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    public static final JsonReader.Names NAMES = JsonReader.Names.of("c", "v", "i", "o");

    @Override
    public ShapeData parse(JsonReader reader, float scale) throws IOException {
        // The wrapping array is optional; only an array present here is consumed by the matching
        // endArray check below.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }

        reader.beginObject();
        boolean closed = false;
        List<PointF> pointsArray = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    pointsArray = JsonUtils.parsePoints(reader, scale);
                    break;
                case 2:
                    inTangents = JsonUtils.parsePoints(reader, scale);
                    break;
                case 3:
                    outTangents = JsonUtils.parsePoints(reader, scale);
                    break;
                default:
                    // Unknown keys are skipped with their values, so extra fields do not break
                    // parsing.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }

        // All three lists must be present, even if empty; the tangent lists also need at least as
        // many entries as the vertices, or the get calls below throw.
        if (pointsArray == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        if (pointsArray.isEmpty()) {
            // An empty vertex list gives an open shape at the origin with no curves, whatever "c"
            // said.
            return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
        }
        int length = pointsArray.size();
        PointF vertexPoint = pointsArray.get(0);
        List<CubicCurveData> curves = new ArrayList<>(length);
        for (int i = 1; i < length; i++) {
            PointF vertex = pointsArray.get(i);
            PointF previousVertex = pointsArray.get(i - 1);
            PointF cp1 = outTangents.get(i - 1);
            PointF cp2 = inTangents.get(i);
            // Example: previous vertex (0,0) with out-tangent (5,5) gives control point (5,5);
            // vertex (10,0) with in-tangent (-3,0) gives control point (7,0).
            PointF shapeCP1 = MiscUtils.addPoints(previousVertex, cp1);
            PointF shapeCP2 = MiscUtils.addPoints(vertex, cp2);
            curves.add(new CubicCurveData(shapeCP1, shapeCP2, vertex));
        }
        // For three vertices, the loop makes two curves and closing adds a third, ending at vertex
        // 0.
        if (closed) {
            PointF vertex = pointsArray.get(0);
            PointF previousVertex = pointsArray.get(length - 1);
            PointF cp1 = outTangents.get(length - 1);
            PointF cp2 = inTangents.get(0);
            PointF shapeCP1 = MiscUtils.addPoints(previousVertex, cp1);
            PointF shapeCP2 = MiscUtils.addPoints(vertex, cp2);
            curves.add(new CubicCurveData(shapeCP1, shapeCP2, vertex));
        }
        return new ShapeData(vertexPoint, closed, curves);
    }
}
