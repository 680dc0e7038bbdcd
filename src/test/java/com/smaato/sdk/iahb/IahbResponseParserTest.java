/*
 * Checks how IahbResponseParser turns an in-app header bidding JSON response into one IahbSeatBid:
 * which bid it picks, how it reads the smt extension, and when it throws. Each test parses a
 * literal string through the parse helper, then inspects the result together with the errors the
 * logger collected. An incomplete bid shows up as a logged line, while a missing top-level
 * property shows up as an IllegalStateException.
 */
package com.smaato.sdk.iahb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.JsonReader;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IahbResponseParserTest {

    /**
     * Error lines the parser logged during this test, each written as the domain followed by the
     * message.
     */
    private final List<String> errors = new ArrayList<>();
    private final Logger logger = new Logger() {
        @Override
        public void debug(LogDomain domain, String message, Object... args) {
        }

        @Override
        public void error(LogDomain domain, String message, Object... args) {
            // The domain prints as its name, so an entry reads like "INAPP_BIDDING Missing
            // required properties: ext".
            errors.add(domain + " " + message);
        }
    };

    private IahbSeatBid parse(String json) throws Exception {
        return new IahbResponseParser(logger).parseSeatBid(new JsonReader(new StringReader(json)));
    }

    @Test
    public void firstCompleteBidOfTheFirstSeatWithOneWins() throws Exception {
        // The first seat has no bid array. The first bid of the second seat has no ext, which logs
        // one error. The second bid is complete and wins, so the "late" bid and the last seat are
        // never checked, as the single logged error proves.
        IahbSeatBid seatBid = parse("{\"bidid\":\"B1\",\"seatbid\":[{\"seat\":\"s\"},{\"bid\":[{\"adm\":\"<ad/>\"},"
                + "{\"adm\":\"<vast/>\",\"ext\":{\"smt\":{\"adspaceid\":\"130626426\",\"adtype\":\"Video\","
                + "\"expires\":1700000000000,\"impressionmeasurement\":\"Viewable\"}}},{\"adm\":\"late\"}]},{\"x\":1}]}");

        assertEquals("B1", seatBid.getBidId());
        assertEquals("<vast/>", seatBid.getBid().adm());
        IahbBidExt ext = seatBid.getBid().ext();
        assertEquals("130626426", ext.adspaceid());
        assertEquals("Video", ext.adtype());
        assertEquals(1700000000000L, ext.expiresAt());
        assertEquals(ImpressionCountingType.VIEWABLE, ext.impressionMeasurement());
        // Only one error is logged; had the "late" bid been read, its missing ext would have
        // logged a second one.
        assertEquals(List.of("INAPP_BIDDING Missing required properties: ext"), errors);
    }

    @Test
    public void membersAfterSmtAreSkippedAndOtherMeasurementsCountStandard() throws Exception {
        // Here bidid follows seatbid, adm follows ext, expires is a string, and ext carries a dsp
        // member after smt; none of these orders or extras stop the bid from parsing.
        IahbSeatBid seatBid = parse("{\"seatbid\":[{\"bid\":[{\"ext\":{\"smt\":{\"adspaceid\":\"1\",\"adtype\":\"Display\","
                + "\"expires\":\"5\",\"impressionmeasurement\":\"other\"},\"dsp\":{\"id\":2}},\"adm\":\"<html/>\"}]}],\"bidid\":\"B2\"}");

        // Any measurement other than Viewable, here "other", maps to STANDARD.
        assertEquals(ImpressionCountingType.STANDARD, seatBid.getBid().ext().impressionMeasurement());
        assertEquals(5L, seatBid.getBid().ext().expiresAt());
        assertEquals("B2", seatBid.getBidId());
    }

    @Test
    public void missingPropertiesFailTheResponse() {
        // The bid is complete, so nothing is logged; the missing bidid alone makes the response
        // fail.
        IllegalStateException noBidId = assertThrows(IllegalStateException.class,
                () -> parse("{\"seatbid\":[{\"bid\":[{\"adm\":\"a\",\"ext\":{\"smt\":{\"adspaceid\":\"1\",\"adtype\":\"t\",\"expires\":1}}}]}]}"));
        assertEquals("Missing required properties: bidId", noBidId.getMessage());

        // an ext without expires is no ext, so the only bid is incomplete and the response has no bid
        IllegalStateException noBid = assertThrows(IllegalStateException.class,
                () -> parse("{\"bidid\":\"B\",\"seatbid\":[{\"bid\":[{\"adm\":\"a\",\"ext\":{\"smt\":{\"adspaceid\":\"1\",\"adtype\":\"t\"}}}]}]}"));
        assertEquals("Missing required properties: bid", noBid.getMessage());
        // The single logged error comes from the second parse; the first response failed only at
        // the top level.
        assertEquals(List.of("INAPP_BIDDING Missing required properties: ext"), errors);
    }
}
