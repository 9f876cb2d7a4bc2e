package ad.session;

public abstract class Banner extends AdSession {
}
