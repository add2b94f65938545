package cn.jy.ad.code;

public class AnimatorFactoryProvider implements AnimatorProvider {
    public AnimatorFactory factory;

    public void setFactory(AnimatorFactory factory) { this.factory = factory; }
    @Override
    public AnimatorEntry create(int tag) {
        return new BasicAnimatorEntry(tag);
    }
}
