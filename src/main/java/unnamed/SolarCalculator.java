/*
 * Computes two daily crossing times for a location and instant, and stores them with a polarState
 * flag in public fields. calculate overwrites all three fields on every call; when no crossing
 * exists, both times become -1.
 */
package unnamed;

public final class SolarCalculator {
    public static SolarCalculator instance;
    public long sunrise;
    public long sunset;
    public int polarState;

    public final void calculate(double latitude, double longitude, long time) {
        // Dividing by 8.64E07, the number of milliseconds in a day, turns the offset from the
        // epoch constant into days.
        float daysSince2000 = (time - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double centerFirst = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double centerSecond = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + centerFirst;
        double solarLng = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + centerSecond + 1.796593063 + 3.141592653589793;
        double arcLongitude = -longitude / 360.0;
        double transitBase = Math.round(daysSince2000 - 0.0009F - arcLongitude) + 0.0009F + arcLongitude;
        double transitPartial = Math.sin(anomaly) * 0.0053 + transitBase;
        double solarTransit = Math.sin(2.0 * solarLng) * -0.0069 + transitPartial;
        double sinSolarLng = Math.sin(solarLng);
        double solarDec = Math.asin(Math.sin(0.4092797040939331) * sinSolarLng);
        // Multiplying by the constant converts latitude from degrees to radians.
        double latRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLat = Math.sin(latRad);
        double numerator = sinAltitude - Math.sin(solarDec) * sinLat;
        double cosLat = Math.cos(latRad);
        double cosHourAngle = numerator / (Math.cos(solarDec) * cosLat);
        // Out-of-range cosine means no crossing that day: 1 or more gives polarState 1, -1 or less
        // gives 0.
        if (cosHourAngle >= 1.0) {
            this.polarState = 1;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        if (cosHourAngle <= -1.0) {
            this.polarState = 0;
            this.sunrise = -1L;
            this.sunset = -1L;
            return;
        }
        // The hour angle is a fraction of a day; for example acos(0) / 2π = 0.25, which puts the
        // two times 12 hours apart around the transit.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
        // sunrise receives transit plus the hour angle and sunset transit minus it, so the sunset
        // field holds the earlier time.
        this.sunrise = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        this.sunset = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
        // polarState is 0 when time lies strictly between the two stored times, and 1 otherwise.
        if (this.sunset < time && this.sunrise > time) {
            this.polarState = 0;
        } else {
            this.polarState = 1;
        }
    }
}
