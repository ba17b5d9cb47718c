package app.shape.parser;

import json.JsonReader;

/**
 * Reordering these keys changes the index selectName returns for each key.
 */
public final class ShapeKeys {

  /** Keys read for a shape fill. */
  public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
