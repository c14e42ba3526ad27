// Stand-in for MagicIndicator (not served): the edge of a title's text a badge is placed against.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    /** x: the badge starts at the right end of the text. */
    CONTENT_RIGHT,
    /** y: the badge starts at the top of the text. */
    CONTENT_TOP
}
