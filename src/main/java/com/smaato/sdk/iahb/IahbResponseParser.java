/*
 * Streams an in-app bidding JSON response through an Android JsonReader into a seat bid that holds
 * a bid id and one bid. parseSeatBid walks the top-level object and passes each "seatbid"
 * element's "bid" array to parseBid, which passes each element's "ext" object to parseExt for the
 * "smt" data. At every level the first complete item wins, and the remaining array elements or
 * object members are skipped, so the reader stays positioned where the caller expects. A missing
 * field is handled differently at each level: the seat bid throws, a bid element is logged and
 * skipped, and ext returns null.
 */
package com.smaato.sdk.iahb;

import android.util.JsonReader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;

import java.io.IOException;
import java.util.Objects;

public final class IahbResponseParser {

    /**
     * Used only by parseBid, to report bid elements that lack adm or ext.
     */
    public final Logger logger;

    public IahbResponseParser(Logger logger) {
        this.logger = logger;
    }

    /**
     * The reader must be at the start of an object, and the whole object is consumed. Throws
     * IllegalStateException when bidid or a usable bid is missing. A repeated "bidid" overwrites
     * the earlier value.
     */
    @Nullable
    public IahbSeatBid parseSeatBid(@NonNull JsonReader jsonReader) throws IOException {

        String bidId = null;
        IahbBid bid = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "bidid":
                    // nextString also accepts a JSON number and returns its text form.
                    bidId = Objects.requireNonNull(jsonReader.nextString(), "Null bidId");
                    break;

                case "seatbid":
                    IahbBid parsedBid = null;

                    // Example: in [{"bid":[]},{"bid":[{...valid...}]},{...}], the first element
                    // yields null, the second supplies the bid, and the third is skipped unread.
                    jsonReader.beginArray();
                    try {
                        // only the first element that yields a bid is used
                        while (jsonReader.hasNext()) {
                            jsonReader.beginObject();

                            IahbBid currentParsedBid = null;
                            while (jsonReader.hasNext()) {
                                switch (jsonReader.nextName()) {
                                    case "bid":
                                        // If one element has "bid" twice, the last parse wins,
                                        // even when it is null.
                                        currentParsedBid = parseBid(jsonReader);
                                        break;

                                    default:
                                        jsonReader.skipValue();
                                        break;
                                }
                            }
                            jsonReader.endObject();

                            // The element is already closed by endObject before this break, so the
                            // skip loop below starts between elements.
                            if (currentParsedBid != null) {
                                parsedBid = currentParsedBid;
                                break;
                            }
                        }
                        // here we skip the rest of the array
                        while (jsonReader.hasNext()) {
                            jsonReader.skipValue();
                        }
                    } finally {
                        jsonReader.endArray();
                    }

                    // A later "seatbid" with no usable bid keeps the bid found earlier instead of
                    // clearing it.
                    if (parsedBid != null) {
                        bid = parsedBid;
                    }
                    break;

                default:
                    jsonReader.skipValue();
                    break;
            }
        }

        jsonReader.endObject();

        // Example: with both values missing, the message reads "Missing required properties: bidId
        // bid".
        final String error = (bidId == null ? " bidId" : "") +
                (bid == null ? " bid" : "");
        if (!error.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + error);
        }
        return new AutoValue_IahbSeatBid(bidId, bid);
    }

    /**
     * The reader must be at the start of an array. Returns the first element that has both adm and
     * ext, or null for an empty array or when no element qualifies.
     */
    @Nullable
    public IahbBid parseBid(@NonNull JsonReader jsonReader) throws IOException {

        IahbBid parsedBid = null;
        jsonReader.beginArray();
        try {
            // only the first element that builds into a bid is used
            while (jsonReader.hasNext()) {
                jsonReader.beginObject();

                String adm = null;
                IahbBidExt ext = null;
                while (jsonReader.hasNext()) {
                    switch (jsonReader.nextName()) {
                        case "adm":
                            adm = Objects.requireNonNull(jsonReader.nextString(), "Null adm");
                            break;

                        case "ext":
                            final IahbBidExt iahbBidExt = parseExt(jsonReader);
                            // A repeated "ext" whose parse yields null leaves the earlier ext in
                            // place.
                            if (iahbBidExt != null) {
                                ext = iahbBidExt;
                            }
                            break;

                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();

                // The throw is caught just below, so an incomplete element is logged and the loop
                // moves to the next one instead of failing the whole parse. Example:
                // [{"adm":"x"},{"adm":"y","ext":{...}}] logs "Missing required properties: ext"
                // and returns the second element.
                try {
                    final String error = (adm == null ? " adm" : "") +
                            (ext == null ? " ext" : "");
                    if (!error.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:" + error);
                    }
                    parsedBid = new AutoValue_IahbBid(adm, ext);
                    // Ends the loop on the first complete bid, and the rest of the array is
                    // skipped below.
                    break;
                } catch (IllegalStateException exception) {
                    if (exception.getMessage() != null) {
                        logger.error(LogDomain.INAPP_BIDDING, exception.getMessage());
                    } else {
                        logger.error(LogDomain.INAPP_BIDDING, "Error building IahbBid");
                    }
                }
            }
            // here we skip the rest of the array
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
        } finally {
            jsonReader.endArray();
        }

        return parsedBid;
    }

    /**
     * The reader must be at the start of an object. Only the first "smt" member is examined:
     * whether it is complete or not, the method returns from inside try, so no later "smt" is
     * considered. With no "smt" member it returns null.
     */
    @Nullable
    public IahbBidExt parseExt(@NonNull JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        try {
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "smt":
                        String adspaceid = null;
                        String adtype = null;
                        Long expiresAt = null;
                        // Defaults to STANDARD, so leaving out "impressionmeasurement" never makes
                        // the ext incomplete.
                        ImpressionCountingType impressionCountingType = ImpressionCountingType.STANDARD;
                        Objects.requireNonNull(impressionCountingType, "Null impressionMeasurement");

                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            switch (jsonReader.nextName()) {
                                case "adspaceid":
                                    adspaceid = Objects.requireNonNull(jsonReader.nextString(), "Null adspaceid");
                                    break;

                                case "adtype":
                                    adtype = Objects.requireNonNull(jsonReader.nextString(), "Null adtype");
                                    break;

                                case "expires":
                                    // nextLong throws NumberFormatException for a value that
                                    // doesn't fit a long, and that exception propagates instead of
                                    // counting as a missing field.
                                    expiresAt = jsonReader.nextLong();
                                    break;

                                case "impressionmeasurement":
                                    // The match ignores case: "Viewable" gives VIEWABLE, while
                                    // "standard" or any other text gives STANDARD.
                                    final boolean isViewableImpressionCounting =
                                            jsonReader.nextString().equalsIgnoreCase("viewable");
                                    impressionCountingType =
                                            isViewableImpressionCounting ? ImpressionCountingType.VIEWABLE
                                                    : ImpressionCountingType.STANDARD;
                                    Objects.requireNonNull(impressionCountingType, "Null impressionMeasurement");
                                    break;

                                default:
                                    jsonReader.skipValue();
                                    break;
                            }
                        }

                        jsonReader.endObject();

                        try {
                            // Example: an smt holding only adspaceid builds " adtype expiresAt".
                            // The catch below turns this into a null result without logging.
                            final String error =
                                    (adspaceid == null ? " adspaceid" : "") +
                                            (adtype == null ? " adtype" : "") +
                                            (expiresAt == null ? " expiresAt" : "") +
                                            (impressionCountingType == null ? " impressionMeasurement" : "");
                            if (!error.isEmpty()) {
                                throw new IllegalStateException("Missing required properties:" + error);
                            }
                            return new AutoValue_IahbBidExt(adspaceid, adtype, expiresAt, impressionCountingType);
                        } catch (IllegalStateException ignore) {
                            return null;
                        }

                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        } finally {
            // members after the returned "smt" are skipped, so the object can be closed
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            jsonReader.endObject();
        }
        return null;
    }
}
