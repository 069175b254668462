/*
 * Page sizes for paged lists; pageSize is an alias with the same value as PAGE_SIZE.
 */
package config;

public class Constants {

    /**
     * 列表每页条数
     */
    public static final int PAGE_SIZE = 10;
    public static final int pageSize = PAGE_SIZE;
    public static final int PAGE_SIZE_ALT = 20;
}
