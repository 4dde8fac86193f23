/*
 * Builds a pretty-printing Gson with date adapters and uses it to render objects as indented JSON
 * under a heading for a log tag. printJson parses a String argument first, so raw JSON text is
 * reindented rather than quoted as one string. It then puts headString on its own line in front,
 * splits the text on the platform line separator, and brackets the lines with printLine calls for
 * top and bottom.
 */
package com.taltevo.android.volley.vendor.tools;

import com.taltevo.util.GsonJacksonDateAdapter;
import com.taltevo.util.GsonJacksonTimestampAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.sql.Timestamp;
import java.util.Date;

public class Formatter {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static Gson gson = newGson();

    public static Gson newGson(){
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        // Keeps characters such as < and > literal in the output instead of writing them as
        // unicode escapes.
        builder.disableHtmlEscaping();
        builder.registerTypeAdapter(Date.class, new GsonJacksonDateAdapter());
        builder.registerTypeAdapter(Timestamp.class, new GsonJacksonTimestampAdapter());
        return builder.create();
    }

    public static void printJson(String tag, Object object, String headString){
        String jsonFormat = "";
        if(object instanceof String){
            JsonParser jsonParser = new JsonParser();
            // Text that is not valid JSON makes the parser throw here, before any line is printed.
            JsonElement jsonElement = jsonParser.parse((String) object);
            jsonFormat = gson.toJson(jsonElement);
        }else{
            jsonFormat = gson.toJson(object);
        }

        printLine(tag, true);
        jsonFormat = headString+LINE_SEPARATOR+jsonFormat;
        for(String line: jsonFormat.split(LINE_SEPARATOR)){
        }
        printLine(tag, false);
    }

    public static void printLine(String tag, boolean isTop) {
    }
}
