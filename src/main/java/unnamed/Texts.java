/*
 * Reads the resource /texts.txt on the first get, decodes it as UTF-8 and keeps its id=text lines
 * in a table. Every later get is a lookup of the id as a decimal string key, which gives null for
 * an id the file lacks.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * The texts of the user interface, by id, from the resource /texts.txt (one id=text line each).
 */
public final class Texts
{
    private static Hashtable table;

    public static String get(int id)
    {
        if (table == null)
        {
            table = load();
        }
        // The key is the id as text, so get(244) finds the line that begins with "244=".
        return (String) table.get(String.valueOf(id));
    }

    private static Hashtable load()
    {
        Hashtable texts = new Hashtable();
        try
        {
            InputStream in = Texts.class.getResourceAsStream("/texts.txt");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int b = in.read(); b != -1; b = in.read())
            {
                bytes.write(b);
            }
            in.close();
            String text = new String(bytes.toByteArray(), "UTF-8");
            for (int start = 0; start < text.length(); )
            {
                int end = text.indexOf('\n', start);
                if (end < 0)
                {
                    end = text.length();
                }
                // trim drops a trailing carriage return, so lines ending in \r\n give the same
                // texts; spaces around the id and at the ends of the text go too.
                String line = text.substring(start, end).trim();
                int equals = line.indexOf('=');
                // Skips blank lines, lines without '=' and lines that start with '='. Only the
                // first '=' splits, so a text may itself contain '='. A repeated id replaces the
                // earlier one.
                if (equals > 0)
                {
                    texts.put(line.substring(0, equals), line.substring(equals + 1));
                }
                start = end + 1;
            }
        }
        catch (IOException e)
        {
            // An I/O failure becomes an unchecked exception, so get needs no throws clause. The
            // table stays null, and the next get tries to load again.
            throw new RuntimeException(e.toString());
        }
        return texts;
    }
}
