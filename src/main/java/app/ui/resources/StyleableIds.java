/*
 * Holds six fixed arrays of attribute resource ids, exposed as shared static constants.
 */
package app.ui.resources;

public abstract class StyleableIds {
  /**
   * The arrays are public and mutable, so changing an entry changes it for every reader.
   */
  public static final int[] windowAttrs =
      new int[] {16843173, 16843551, 16844359, 2130968623, 2130969277};
  public static final int[] textAttrs =
      new int[] {
        2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
        2130969154
      };
  public static final int[] viewAttrs =
      new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969145, 2130969155, 2130969156,
        2130969157, 2130969961
      };
  /**
   * Every id in this array also appears in textAttrs or viewAttrs.
   */
  public static final int[] checkableAttrs =
      new int[] {2130969153, 2130969154, 2130969156};
  public static final int[] emojiAttrs =
      new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
        16844048, 16844049, 16844050, 16844051
      };
  public static final int[] imageAttrs =
      new int[] {16843173, 16844052};
}
