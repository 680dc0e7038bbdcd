/*
 * Checks that each layer factory returns the object stored in a DiConstructor under its own lookup
 * key, whether the factory is a shared static instance or one built with an index or a module.
 * Every product is a distinct plain Object, so each assertSame proves the factory read exactly its
 * own entry and not a neighboring one.
 */
package com.smaato.sdk.banner.csm;

import static org.junit.Assert.assertSame;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;

import org.junit.Test;

public class LayerFactoryTest {

    @Test
    public void eachFactoryIndexGivesItsLayerProduct() {
        DiConstructor diConstructor = new DiConstructor();
        Object adLoader = new Object();
        Object nativeProduct = new Object();
        Object interstitial = new Object();
        Object webView = new Object();
        Object image = new Object();
        Object richMedia = new Object();
        Object presenter = new Object();
        // The instance map is filled by hand with string keys, one per factory under test.
        diConstructor.instances.put("DiAdLayer.l", adLoader);
        diConstructor.instances.put("NativeModuleInterface.f", nativeProduct);
        diConstructor.instances.put("DiInterstitial.d", interstitial);
        diConstructor.instances.put("DiWebViewLayer.c", webView);
        diConstructor.instances.put("ImageModuleInterface.e", image);
        diConstructor.instances.put("RichMediaModuleInterface.o", richMedia);
        diConstructor.instances.put("BannerCsmModuleInterface.createAdPresenter", presenter);

        assertSame(adLoader, AdLayerClassFactory.instance3.get(diConstructor));
        assertSame(nativeProduct, AdLayerClassFactory.instance29.get(diConstructor));
        // A factory built with index -1 is still expected to return the interstitial entry.
        assertSame(interstitial, new CoreLayerClassFactory(-1).get(diConstructor));
        assertSame(webView, WebLayerClassFactory.instance24.get(diConstructor));
        // The same factory class, given a module and index 2 or 7, returns the entry keyed under
        // that module's name.
        assertSame(image, new ModuleDependencyFactory(new ImageModuleInterface(), 2).get(diConstructor));
        assertSame(richMedia, new ModuleDependencyFactory(new RichMediaModuleInterface(), 7).get(diConstructor));
        assertSame(presenter, new ModuleFactory(new BannerCsmModuleInterface(), 0).get(diConstructor));
    }
}
