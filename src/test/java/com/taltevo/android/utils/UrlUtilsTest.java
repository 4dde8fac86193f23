package com.taltevo.android.utils;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The query rules that the browser, pay and the launchpad links build their urls with. */
@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    @Test
    public void appendsEncodedValuesBeforeTheFragmentAndSkipsEmptyOnes() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("name", "a b&c");
        params.put("empty", "");
        // The query goes before "#top". The space becomes "+" and "&" becomes "%26". The empty
        // value is dropped.
        assertEquals("https://h/p?name=a+b%26c#top", UrlUtils.appendParameters("https://h/p#top", params));
        // With false, values are appended without encoding, and the url's trailing "&" is not
        // doubled.
        assertEquals("https://h/p?x=1&name=a b&c", UrlUtils.appendParameters("https://h/p?x=1&", params, false));
        // An empty map leaves the url unchanged.
        assertEquals("https://h/p", UrlUtils.appendParameters("https://h/p", new LinkedHashMap<>()));
    }

    @Test
    public void appendsAStringParameterAtItsPlace() {
        // A leading "?" in the parameter is kept, not doubled.
        assertEquals("h/p?k=v", UrlUtils.appendParameters("h/p", "?k=v"));
        // An existing query gets the parameter after an "&". A fragment always stays last.
        assertEquals("h/p?k=v&x=1", UrlUtils.appendParameters("h/p?x=1", "k=v"));
        assertEquals("h/p?x=1&k=v#f", UrlUtils.appendParameters("h/p?x=1#f", "k=v"));
        assertEquals("h/p?k=v#f", UrlUtils.appendParameters("h/p#f", "k=v"));
    }

    @Test
    public void changesTheValueOfAKeyOrAddsIt() {
        assertEquals("h/p?a=9&b=2", UrlUtils.changeParamForKey("h/p?a=1&b=2", "a", "9"));
        assertEquals("h/p?a=1&b=9", UrlUtils.changeParamForKey("h/p?a=1&b=2", "b", "9"));
        // A key that is not yet present is put first: "c=3&a=1".
        assertEquals("h/p?c=3&a=1", UrlUtils.changeParamForKey("h/p?a=1", "c", "3"));
        // The file name is the last path segment, without the query.
        assertEquals("doc.pdf", UrlUtils.getFileName("https://h/files/doc.pdf?t=1"));
    }
}
