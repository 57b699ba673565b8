// Stand-in for an R8-merged androidx class; here its SimpleSQLiteQuery role (kind 8): one SQL text.
package androidx.emoji2.text;

public final class s_2 {
    public final String sql;

    public s_2(String sql, int kind) {
        this.sql = sql;
    }
}
