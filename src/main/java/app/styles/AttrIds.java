/*
 * Two public constant integer arrays, one with two entries and one with eleven.
 */
package app.styles;

public final class AttrIds {
    public static final int[] shortAttrIds = {2130903316, 2130903569};
    public static final int[] longAttrIds = {2130903116, 2130903486, 2130903488, 2130903582, 2130903971, 2130903974, 2130903980, 2130903981, 2130903982, 2130904206, 2130904209};
}
