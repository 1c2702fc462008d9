/*
 * Stores the app's chosen locales as a string of language tags in a private app file. The file
 * holds one XML locales element, whose application_locales attribute carries the tags. Loading and
 * saving both synchronize on the shared LOCK, so within this process a read does not overlap a
 * write and two writes do not interleave. An empty value is never written: saving one deletes the
 * file, and a load that ends with an empty result deletes it as well.
 */
package app.ui.activity;

import android.content.Context;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class AppLocalesStorage {
    private static final String APPLICATION_LOCALES_RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
    private static final String APPLICATION_LOCALES_RECORD_ATTRIBUTE_TAG = "application_locales";
    private static final String LOCALES_XML_TAG = "locales";
    public static final Object LOCK = new Object();

    public static String loadLocales(Context context) {
        Object object = LOCK;
        synchronized (object) {
            String storedLocales;
            FileInputStream fis;
            storedLocales = "";
            try {
                fis = context.openFileInput(APPLICATION_LOCALES_RECORD_FILE);
            } catch (FileNotFoundException fileNotFoundException) {
                // With no record file there are no stored locales, and the empty string is
                // returned.
                return storedLocales;
            }
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(fis, "UTF-8");
                int outerDepth = parser.getDepth();
                while (true) {
                    int type;
                    // The loop stops at END_DOCUMENT (1), or at an END_TAG (3) that closes back to
                    // the depth where parsing started.
                    if ((type = parser.next()) == 1 || type == 3 && parser.getDepth() <= outerDepth) {
                        break;
                    }
                    // End tags and text (4) are skipped, so the name check below sees only
                    // elements that carry a name.
                    if (type == 3 || type == 4) continue;
                    String tagName = parser.getName();
                    if (tagName.equals(LOCALES_XML_TAG)) {
                        String languageTags = parser.getAttributeValue(null, APPLICATION_LOCALES_RECORD_ATTRIBUTE_TAG);
                        storedLocales = languageTags;
                        // The first locales element decides the result; any later ones are not
                        // read.
                        break;
                    }
                }
            } catch (XmlPullParserException xmlPullParserException) {
                // an unreadable record leaves the result empty
            } catch (IOException iOException) {
                // an unreadable record leaves the result empty
            } catch (Throwable throwable) {
                // Any other failure still closes the stream before the throwable is rethrown.
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException iOException) {
                    }
                }
                throw throwable;
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException iOException) {
                }
            }
            // An empty result, such as after a parse failure, removes the record file.
            if (storedLocales.isEmpty()) {
                context.deleteFile(APPLICATION_LOCALES_RECORD_FILE);
            }
            return storedLocales;
        }
    }

    public static void saveLocales(Context context, String languageTags) {
        Object object = LOCK;
        synchronized (object) {
            // An empty tag string clears the record: the file is deleted instead of written.
            if (!languageTags.equals("")) {
                FileOutputStream fos;
                try {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file. If the
                    // file cannot be opened, nothing is saved.
                    fos = context.openFileOutput(APPLICATION_LOCALES_RECORD_FILE, 0);
                } catch (FileNotFoundException fileNotFoundException) {
                    return;
                }
                XmlSerializer serializer = Xml.newSerializer();
                try {
                    // A null encoding is passed here, and the UTF-8 encoding is named in the
                    // document declaration below.
                    serializer.setOutput(fos, null);
                    serializer.startDocument("UTF-8", true);
                    serializer.startTag(null, LOCALES_XML_TAG);
                    serializer.attribute(null, APPLICATION_LOCALES_RECORD_ATTRIBUTE_TAG, languageTags);
                    serializer.endTag(null, LOCALES_XML_TAG);
                    serializer.endDocument();
                } catch (Exception exception) {
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException iOException) {
                        }
                    }
                }
                return;
            }
            context.deleteFile(APPLICATION_LOCALES_RECORD_FILE);
            return;
        }
    }
}
