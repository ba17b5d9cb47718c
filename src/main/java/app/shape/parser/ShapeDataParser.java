/*
 * Parses a JSON shape object into ShapeData made of cubic curves. The object holds a closed flag,
 * vertices, and in and out tangents that are offsets from the vertices. The parser reads the keys
 * through KEY_NAMES and requires all three point lists. It then turns each pair of neighbouring
 * vertices into one curve whose control points are the vertices shifted by their tangents, and
 * adds a closing curve when the shape is closed.
 */
package app.shape.parser;

import android.graphics.PointF;

import curve.CubicCurve;
import errors.JsonReadException;
import json.JsonReader;
import model.ShapeData;
import utils.PointMath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
  /**
   * Keeps no state between calls, so this one shared instance can serve every parse.
   */
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();
  /** Keys for the closed flag, the vertices and the in and out tangents. */
  public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of(
      "c", // 0
      "v", // 1
      "i", // 2
      "o"  // 3
  );

  @Override public Object parse(JsonReader reader, float scale) throws JsonReadException {
    List<PointF> points = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;

    // The points data may be wrapped in an array.
    if (reader.peek() == 1) {
      reader.beginArray();
    }
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(KEY_NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          points = PointsParser.parsePoints(reader, scale);
          break;
        case 2:
          inTangents = PointsParser.parsePoints(reader, scale);
          break;
        case 3:
          outTangents = PointsParser.parsePoints(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    if (reader.peek() == 2) {
      reader.endArray();
    }

    // A missing v, i or o throws even when the other two are present; c may be absent, and then
    // closed stays false.
    if (points == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // An empty vertex list gives an origin start point, an open shape and no curves, even when c
    // was true.
    if (points.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.emptyList());
    }
    int length = points.size();
    PointF vertex = points.get(0);
    List<CubicCurve> pointList = new ArrayList<>(length);
    // Both tangent lists must be at least as long as points, or get throws
    // IndexOutOfBoundsException. Example: previous (0,0) with out tangent (1,0), and point (4,0)
    // with in tangent (-1,0), give control points (1,0) and (3,0) and a curve ending at (4,0).
    for (int i = 1; i < length; i++) {
      PointF point = points.get(i);
      PointF previous = points.get(i - 1);
      PointF currentInTangent = inTangents.get(i);
      PointF previousOutTangent = outTangents.get(i - 1);

      PointF cp1 = PointMath.add(previous, previousOutTangent);
      PointF cp2 = PointMath.add(point, currentInTangent);
      pointList.add(new CubicCurve(cp1, cp2, point));
    }

    // The closing curve runs from the last vertex back to the first, so three vertices give three
    // curves when closed and two when open, and a single closed vertex gives one curve onto
    // itself.
    if (closed) {
      PointF point = points.get(0);
      PointF previous = points.get(length - 1);
      PointF currentInTangent = inTangents.get(0);
      PointF previousOutTangent = outTangents.get(length - 1);

      PointF cp1 = PointMath.add(previous, previousOutTangent);
      PointF cp2 = PointMath.add(point, currentInTangent);
      pointList.add(new CubicCurve(cp1, cp2, point));
    }

    return new ShapeData(vertex, closed, pointList);
  }
}
