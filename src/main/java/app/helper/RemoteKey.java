package app.helper;

/**
 * The TV's remote keys. Each constant's name is the action string the TV's API expects.
 */
public enum RemoteKey {
    home,
    back,
    dpad_up,
    dpad_down,
    dpad_left,
    dpad_right,
    select,
    power,
    backspace,
    search,
    settings,
    sleep,
    play,
    menu,
    scan,
    scan_back,
    scan_forward
}
