package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.R.attr;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.Xml;

import com.ralvotec.traceip.location.ipaddress.R;

import java.io.StringReader;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class ColorStateListInflaterTest {

    @Test
    public void inflatesSelectorItems() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        ColorStateList list = ColorStateListInflater.inflate(res, res.getXml(R.color.text_states), null);

        // nested selector, colour reference with alpha 0.5, lStar 50, then the catch-all
        assertEquals(0xFFFF8000, list.getColorForState(new int[] {attr.state_pressed}, 0));
        assertEquals(0x800000FF, list.getColorForState(new int[0], 0));
        assertEquals(Color.BLACK, list.getColorForState(new int[] {attr.state_enabled}, 0));
        int recoloured = list.getColorForState(new int[] {attr.state_enabled, attr.state_checked}, 0);
        float lstar = 116F * (float) Math.cbrt(Color.luminance(recoloured)) - 16F;
        assertEquals(50F, lstar, 0.5F);
        assertEquals(0xFF, Color.alpha(recoloured));
        // still blue, not the grey fallback
        assertTrue(Color.blue(recoloured) > Color.red(recoloured) + 40);
    }

    @Test
    public void rejectsDocumentWithoutStartTag() {
        XmlPullParserException e = assertThrows(XmlPullParserException.class,
                () -> ColorStateListInflater.inflate(null, parser("<!-- none -->"), null));
        assertTrue(e.getMessage().contains("No start tag found"));
    }

    @Test
    public void rejectsRootOtherThanSelector() {
        XmlPullParserException e = assertThrows(XmlPullParserException.class,
                () -> ColorStateListInflater.inflate(null, parser("<shape/>"), null));
        assertTrue(e.getMessage().contains("invalid color state list tag shape"));
    }

    private static XmlResourceParser parser(String xml) throws Exception {
        XmlPullParser pull = Xml.newPullParser();
        pull.setInput(new StringReader(xml));
        return (XmlResourceParser) Proxy.newProxyInstance(XmlResourceParser.class.getClassLoader(),
                new Class<?>[] {XmlResourceParser.class}, (proxy, method, args) -> method.invoke(pull, args));
    }
}
