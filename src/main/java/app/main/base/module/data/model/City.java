/*
 * Plain mutable record of a city's ids, key, name, country and shuffable flag.
 */
package app.main.base.module.data.model;

public class City {
    public String agentId;
    public String siteId;
    public String sourceId;
    public String siteKey;
    public String name;
    public String country;
    public boolean shuffable;
}
