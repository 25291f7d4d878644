/*
 * Shared WidgetStyle constants for the screens. Screen text uses a bold, medium system font;
 * pictures and buttons use the default font, centred; choice lists use the default font,
 * left-aligned.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Item;

/**
 * The styles of the screens and their widgets.
 */
public final class Styles
{
    public static final WidgetStyle screenStyle = new WidgetStyle(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM), 0x000000, Item.LAYOUT_CENTER);

    public static final WidgetStyle pictureStyle = new WidgetStyle(null, 0x000000, Item.LAYOUT_CENTER);

    /**
     * Property 88 gives the TextRenderer that the button text is drawn with.
     */
    public static final WidgetStyle buttonStyle = new WidgetStyle(null, 0x000000, Item.LAYOUT_CENTER).set(88, new TextRenderer());

    public static final WidgetStyle choiceListStyle = new WidgetStyle(null, 0x000000, Item.LAYOUT_LEFT);
}
