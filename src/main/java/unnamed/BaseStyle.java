/*
 * Abstract subclass of AppUtils2 that declares nothing of its own, so it can be extended but not
 * built with new.
 */
package unnamed;

public
abstract
class BaseStyle extends AppUtils2 {

}
