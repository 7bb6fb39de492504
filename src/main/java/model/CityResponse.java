package model;

import java.util.List;

/**
 * The content of a city asset such as india.json.
 */
public final class CityResponse {
    public List<CityEntry> cities;
}
