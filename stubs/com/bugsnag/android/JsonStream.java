// Stand-in for Bugsnag's JsonStream, which is not served here: writes one JSON object of string members to
// a Writer.
package com.bugsnag.android;

import java.io.IOException;
import java.io.Writer;

public class JsonStream {
    private final Writer out;
    /**
     * One flag, not a nesting stack, places commas, so this stub handles only one flat object,
     * unlike Bugsnag's JsonStream, which allows nested objects and arrays.
     */
    private boolean firstMember = true;

    public JsonStream(Writer out) {
        this.out = out;
    }

    public JsonStream beginObject() throws IOException {
        out.write('{');
        firstMember = true;
        return this;
    }

    public JsonStream endObject() throws IOException {
        out.write('}');
        out.flush();
        return this;
    }

    public JsonStream name(String name) throws IOException {
        if (!firstMember) {
            out.write(',');
        }
        firstMember = false;
        writeString(name);
        out.write(':');
        return this;
    }

    public JsonStream value(String value) throws IOException {
        if (value == null) {
            out.write("null");
        } else {
            writeString(value);
        }
        return this;
    }

    private void writeString(String text) throws IOException {
        out.write('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\\') {
                out.write('\\');
                out.write(c);
            } else if (c < 0x20) {
                out.write(String.format("\\u%04x", (int) c));
            } else {
                out.write(c);
            }
        }
        out.write('"');
    }

    public interface Streamable {
        void toStream(JsonStream stream) throws IOException;
    }
}
