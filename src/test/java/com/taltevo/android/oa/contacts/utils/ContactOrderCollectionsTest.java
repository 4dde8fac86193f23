package com.taltevo.android.oa.contacts.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order of the contact lists: by initial with "#" last, then letter names, then full pinyin. */
@RunWith(RobolectricTestRunner.class)
public class ContactOrderCollectionsTest {

    /** Contacts come from the server's JSON. */
    private static ContactInfoDTO contact(String name, String initial, String pinyin) {
        // Built through Gson from the same JSON field names the server sends.
        JsonObject json = new JsonObject();
        json.addProperty("name", name);
        json.addProperty("initial", initial);
        json.addProperty("fullPinyin", pinyin);
        return new Gson().fromJson(json, ContactInfoDTO.class);
    }

    @Test
    public void sortsByInitialThenLetterNamesThenPinyin() {
        // Given out of order, with three names sharing the initial L.
        List<ContactInfoDTO> list = new ArrayList<>(Arrays.asList(
                contact("123", "#", "123"),
                contact("王五", "W", "wangwu"),
                contact("李四", "L", "lisi"),
                contact("Lily", "L", "lily"),
                contact("刘一", "L", "liuyi")));
        Collections.sort(list, new ContactOrderCollections());
        List<String> names = new ArrayList<>();
        for (ContactInfoDTO dto : list) {
            names.add(dto.getName());
        }
        // Within L, the letter name Lily comes first, then lisi before liuyi by pinyin. "#" goes
        // last even though it sorts before letters in ASCII.
        assertEquals(Arrays.asList("Lily", "李四", "刘一", "王五", "123"), names);
    }
}
