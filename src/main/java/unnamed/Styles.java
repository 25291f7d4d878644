package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The styles of the screens and their widgets.
 */
public final class Styles
{
    public static final WidgetStyle screenStyle = new WidgetStyle(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM), 0x000000, 3);

    public static final WidgetStyle pictureStyle = new WidgetStyle(null, 0x000000, 3);

    public static final WidgetStyle buttonStyle = new WidgetStyle(null, 0x000000, 3).set(88, new TextRenderer());

    public static final WidgetStyle choiceListStyle = new WidgetStyle(null, 0x000000, 1);
}
