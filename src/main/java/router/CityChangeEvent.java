package router;

/**
 * Posted on the EventBus when the user picks another city for the free courses (the location
 * screen and its header): the city's name and id.
 */
public class CityChangeEvent {
    public final String cityName;
    public final int cityId;

    public CityChangeEvent(String cityName, int cityId) {
        this.cityName = cityName;
        this.cityId = cityId;
    }
}
