package a7;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a GMS-ads JSON helper: c(reader) reads a header value, a string or an array of
 * strings, as a list.
 */
public final class n0_2 {
    public static List<String> c(JsonReader reader) throws IOException {
        List<String> values = new ArrayList<>();
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                values.add(reader.nextString());
            }
            reader.endArray();
        } else {
            values.add(reader.nextString());
        }
        return values;
    }
}
