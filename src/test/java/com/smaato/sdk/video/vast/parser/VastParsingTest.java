/*
 * Exercises parts of the VAST parser: AdvertiserParser running on a real pull parser, and the
 * small setter and consumer classes that route a parsed attribute, child result or exception into
 * a builder or a list. Each consumer takes a builder or list plus a number that selects what it
 * does. The tests pin which number leads to which field or error name, so any change to that
 * mapping fails here.
 */
package com.smaato.sdk.video.vast.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Delivery;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Wrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VastParsingTest {

    /**
     * Moves the pull parser onto the root start tag with nextTag before handing it over, because
     * AdvertiserParser reads the current element's attribute and text.
     */
    private static ParseResult<Advertiser> parseAdvertiser(String xml) throws Exception {
        XmlPullParser pullParser = Xml.newPullParser();
        pullParser.setInput(new StringReader(xml));
        pullParser.nextTag();
        return new AdvertiserParser().parse(new RegistryXmlParser(pullParser));
    }

    @Test
    public void advertiserIdAndNameAreRead() throws Exception {
        ParseResult<Advertiser> result = parseAdvertiser("<Advertiser id=\"a1\"> Acme </Advertiser>");

        assertEquals("a1", result.value.id);
        // Whitespace around the text is trimmed: " Acme " becomes "Acme".
        assertEquals("Acme", result.value.name);
        assertTrue(result.errors.isEmpty());
    }

    @Test
    public void aMissingIdIsIgnoredAndBrokenTextIsAnAdvertiserError() throws Exception {
        ParseResult<Advertiser> noId = parseAdvertiser("<Advertiser>Acme</Advertiser>");
        // An absent id attribute leaves id null and records no error.
        assertNull(noId.value.id);
        assertEquals("Acme", noId.value.name);
        assertTrue(noId.errors.isEmpty());

        // The unknown entity makes reading the text fail. The name stays null, the id read before
        // it survives, and exactly one error, named after the element, is recorded.
        ParseResult<Advertiser> broken = parseAdvertiser("<Advertiser id=\"a2\">Acme &unknown;</Advertiser>");
        assertEquals("a2", broken.value.id);
        assertNull(broken.value.name);
        assertEquals(1, broken.errors.size());
        assertEquals("Advertiser", broken.errors.get(0).name);
    }

    @Test
    public void attributesAndChildResultsReachTheBuilders() {
        MediaFile.Builder mediaFile = new MediaFile.Builder();
        // The selector number decides the field: as the asserts below show, 3 stores the URL, 1
        // the delivery and 9 the height.
        new MediaFileFieldSetter(mediaFile, 3).accept("http://v.mp4");
        new MediaFileSizeSetter(mediaFile, 1).accept(Delivery.STREAMING);
        new MediaFileSizeSetter(mediaFile, 9).accept(240f);
        MediaFile file = mediaFile.build();
        assertEquals("http://v.mp4", file.url);
        assertEquals(Delivery.STREAMING, file.delivery);
        assertEquals(240f, file.height, 0f);

        List<Object> values = new ArrayList<>();
        List<ParseError> errors = new ArrayList<>();
        ParseError childError = ParseError.buildFrom("Icon", new Exception("bad"));
        Object icon = new Object();
        // The child result's value goes into the value list and its errors into the error list, so
        // after this call errors holds childError at index 0.
        new ArrayResultConsumer(values, errors, 1).accept(new ParseResult.Builder<>().setResult(icon).setErrors(List.of(childError)).build());
        assertEquals(List.of(icon), values);
        assertEquals(List.of(childError), errors);

        Wrapper.Builder wrapper = new Wrapper.Builder();
        // With selector 1, these consumers fill vastAdTagUri from a string and fallbackOnNoAd from
        // a boolean.
        new WrapperAllowMultiAdsConsumer(wrapper, 1).accept("http://next.xml");
        new WrapperFollowFallbackConsumer(wrapper, 1).accept(true);
        // The exception becomes a ParseError named "Wrapper" and is appended after childError, at
        // index 1.
        new ErrorListConsumer(errors, 17).accept(new Exception("no uri"));
        assertEquals("http://next.xml", wrapper.build().vastAdTagUri);
        assertTrue(wrapper.build().fallbackOnNoAd);
        assertEquals("Wrapper", errors.get(1).name);
    }

    @Test
    public void listConsumersAddValuesOrTurnExceptionsIntoErrors() {
        List<Object> list = new ArrayList<>();
        ParseError error = ParseError.buildFrom("MediaFile", new Exception());
        // Selector 6 adds a ready ParseError as it is, selector 1 adds every element of a list,
        // and selector 0 turns an exception into an error named "Category".
        new MixedListConsumer(list, 6).accept(error);
        new MixedListConsumer(list, 1).accept(List.of("a", "b"));
        new MixedListConsumer(list, 0).accept(new Exception("category"));
        new ErrorListAppender(list, 3).accept(new Exception("id"));
        new ViewableImpressionListConsumer(list, 4).accept(new Exception("nested"));

        // Expected order: index 0 holds the original error, 1 and 2 hold "a" and "b", and 3 to 5
        // hold errors named Category, UniversalAdId and Error for the three exceptions.
        assertSame(error, list.get(0));
        assertEquals(List.of("a", "b"), list.subList(1, 3));
        assertEquals("Category", ((ParseError) list.get(3)).name);
        assertEquals("UniversalAdId", ((ParseError) list.get(4)).name);
        assertEquals("Error", ((ParseError) list.get(5)).name);
    }
}
