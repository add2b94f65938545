/*
 * Finds a JSONObject somewhere in an object graph by walking fields reflectively from the source.
 * Mode 1 accepts a JSON that carries sdk_proto_type, mode 2 one that carries adInfo, adStyle and
 * contentType, and mode 0 finds nothing. getJson runs a search whenever no result is stored.
 * collectJson, matchSource and acceptJson share the visited map and the jsonFound flag during a
 * search.
 */
package cn.jy.ad.code;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFinder {
    public JSONObject json;
    public final int mode;
    public final Object source;
    public Boolean jsonFound = Boolean.FALSE;
    /**
     * Keys are compared with equals and hashCode, not by identity.
     */
    public final HashMap visited = new HashMap();

    public JsonFinder(Object source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    public JSONObject getJson() {
        if (this.json == null) {
            collectJson(this.source);
            // Clearing visited lets a later call search again if nothing was found; once a result
            // is stored it is returned directly.
            this.visited.clear();
        }
        return this.json;
    }

    // Walks the fields of non-framework objects reflectively until a JSON matching the mode is found.
    public final void collectJson(Object obj) {
        Class<?> superclass;
        try {
            if (this.mode != 0 && !this.jsonFound) {
                if (obj != null) {
                    if (!this.visited.containsKey(obj)) {
                        // JDK objects other than String are skipped, so values held inside
                        // java.util collections are never reached.
                        if (!obj.getClass().getName().startsWith("java.") || TextUtils.equals(obj.getClass().getName(), "java.lang.String")) {
                            if (obj.getClass().getName().startsWith("android.") || obj.getClass().getName().startsWith("androidx.")) {
                                return;
                            }
                            // Marked before matching, so a rejected object is not parsed again and
                            // cycles in the graph stop here.
                            this.visited.put(obj, null);
                            if (matchSource(obj)) {
                                this.jsonFound = Boolean.TRUE;
                                return;
                            }
                            // Each class up to Object contributes its declared fields. An array
                            // class declares none, so array elements are not searched.
                            for (Class<?> cls = obj.getClass(); cls != null; cls = superclass) {
                                try {
                                    for (Field field : cls.getDeclaredFields()) {
                                        if (field != null) {
                                            boolean isAccessible = field.isAccessible();
                                            field.setAccessible(true);
                                            Object value = field.get(obj);
                                            // The previous accessibility is restored before
                                            // recursing. An error while reading a class's fields
                                            // skips the rest of that class but still moves on to
                                            // its superclass.
                                            field.setAccessible(isAccessible);
                                            collectJson(value);
                                        }
                                    }
                                } catch (Throwable unused) {
                                }
                                superclass = cls.getSuperclass();
                            }
                        }
                    }
                }
            }
        } catch (Throwable unused2) {
        }
    }

    public final boolean acceptJson(JSONObject jSONObject) {
        boolean accepted = false;
        if (jSONObject != null) {
            if (this.mode != 1) {
                if (this.mode != 2) {
                    return false;
                }
                if (jSONObject.has("adInfo") && jSONObject.has("adStyle") && jSONObject.has("contentType")) {
                    this.json = jSONObject;
                    accepted = true;
                }
            } else if (jSONObject.has("sdk_proto_type")) {
                this.json = jSONObject;
                accepted = true;
            }
        }
        return accepted;
    }

    public final boolean matchSource(Object obj) {
        boolean matched = false;
        if (obj instanceof JSONObject) {
            matched = acceptJson((JSONObject) obj);
        } else if (obj instanceof String) {
            String text = (String) obj;
            if (this.mode != 1) {
                // A cheap substring check runs before parsing, and text that is not valid JSON is
                // ignored.
                if (this.mode == 2 && text.contains("adInfo") && text.contains("adStyle") && text.contains("contentType")) {
                    try {
                        matched = acceptJson(new JSONObject(text));
                    } catch (JSONException unused) {
                    }
                }
            } else if (text.contains("sdk_proto_type")) {
                try {
                    matched = acceptJson(new JSONObject(text));
                } catch (JSONException unused) {
                }
            }
        }
        return matched;
    }
}
