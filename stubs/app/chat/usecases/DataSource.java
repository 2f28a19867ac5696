// Stand-in for Zoho SalesIQ's data source choice.
package app.chat.usecases;

public enum DataSource {
    CacheAndPreferences
}
