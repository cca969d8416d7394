/*
 * Base for reflective callable references. Constructors pass the receiver and owner details to the
 * parent, invoke calls the subclass's get, and getDelegate and getGetter forward to the object
 * getReflected returns. computeReflected returns this object itself, while getGetter and
 * getGenericGetter return null.
 */
package unnamed;

public abstract class ReflectiveBase extends ReflectiveBaseParent implements Reflectable {
   public ReflectiveBase() {
   }

   public ReflectiveBase(Object receiver) {
      super(receiver);
   }

   public ReflectiveBase(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   public Object getDelegate() {
      return ((ReflectiveBase)(Reflectable)this.getReflected()).getDelegate();
   }

   @Override
   public ReflectedResult computeReflected() {
      ReflectionRegistry.factory.getClass();
      return this;
   }

   public GetterResult getGetter() {
      ((ReflectiveBase)(Reflectable)this.getReflected()).getGetter();
      return null;
   }

   @Override
   public GetterProvider getGenericGetter() {
      this.getGetter();
      return null;
   }

   public abstract Object get();

   @Override
   public Object invoke() {
      return this.get();
   }
}
