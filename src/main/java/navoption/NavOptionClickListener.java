package navoption;

/**
 * Told which option of a radio group was clicked.
 */
public interface NavOptionClickListener {
    /**
     * position is the option's index in the list the group was built from.
     */
    void onOptionClick(int position);
}
