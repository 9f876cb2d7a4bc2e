package ad.session;

public abstract class Interstitial2 extends AdSession {
}
