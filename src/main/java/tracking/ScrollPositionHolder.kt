/*
 * Holds a position that starts at zero and can be written only from inside the class.
 */
package tracking

class ScrollPositionHolder {
  var position = 0
    private set

}
