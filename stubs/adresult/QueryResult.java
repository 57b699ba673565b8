// Stand-in for the Google Mobile Ads SDK's QueryInfo: a generated query, only passed along here.
package adresult;

public final class QueryResult {
}
