package cn.priletra.huwo.domain.response;

/**
 * Paging of a list reply: the page sent and how many pages there are, both counted from 1.
 */
public class Meta {
    private int current_page;
    private int total_pages;

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    /**
     * The page after the one meta describes, or page 1 when no page has been loaded yet.
     */
    public static int nextPage(Meta meta) {
        if (meta == null) {
            return 1;
        }
        return meta.getCurrent_page() + 1;
    }
}
