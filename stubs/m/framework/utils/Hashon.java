// Stand-in for the outside utility library's Hashon, which is not served: only the member ADHelper calls.
package m.framework.utils;

import org.json.JSONObject;

import java.util.HashMap;

public class Hashon {

    /** Returns the map as a JSON object string. */
    public String fromHashMap(HashMap<String, Object> map) {
        return new JSONObject(map).toString();
    }
}
