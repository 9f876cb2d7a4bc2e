package ad.session;

public abstract class Task2 extends AdSession {
    public abstract void execute();
}
