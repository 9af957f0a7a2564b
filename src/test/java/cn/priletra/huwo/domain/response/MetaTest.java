package cn.priletra.huwo.domain.response;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** The money log asks for page 1 before any meta, then for the page after the one it got. */
public class MetaTest {

    @Test
    public void nextPageStartsAtOneThenFollowsTheServersPage() {
        assertEquals(1, Meta.nextPage(null));
        Meta meta = new Gson().fromJson("{\"current_page\":2,\"total_pages\":3}", Meta.class);
        assertEquals(3, Meta.nextPage(meta));
    }
}
