// Stand-in for the ads SDK's built ad request (no ad server here, so it is never sent anywhere).
package o6;

public class bq {
    public bq(aq builder) {
    }
}
