/*
 * Parses an advertiser element into an Advertiser by reading its id attribute and then its text
 * content into one builder, and returns the built value together with any errors gathered.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.banner.csm.BuilderDispatchConsumer;
import com.smaato.sdk.core.util.collections.ErrorCollector;
import com.smaato.sdk.richmedia.mraid.interactor.InteractorCallbackDispatcher;
import com.smaato.sdk.video.ad.AdvertiserIdSetter;
import com.smaato.sdk.video.vast.model.Advertiser;

import java.util.ArrayList;

public class AdvertiserParser implements XmlClassParser<Advertiser> {
    @Override
    public ParseResult<Advertiser> parse(RegistryXmlParser registryXmlParser) {
        Advertiser.Builder builder = new Advertiser.Builder();
        ArrayList<ParseError> arrayList = new ArrayList<>();
        // The id handler is a shared static constant with no reference to arrayList, so the
        // returned error list is filled only through the collector given for the text content.
        registryXmlParser.parseStringAttribute("id", new AdvertiserIdSetter(builder, 4), InteractorCallbackDispatcher.PARSE_ERROR_HANDLER).parseString(new BuilderDispatchConsumer(builder, 28), new ErrorCollector(arrayList, 6));
        return new ParseResult.Builder<>().setResult(builder.build()).setErrors(arrayList).build();
    }
}
