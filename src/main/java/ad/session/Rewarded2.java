package ad.session;

public abstract class Rewarded2 extends AdSession {
}
