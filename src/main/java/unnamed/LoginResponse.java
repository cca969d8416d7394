package unnamed;

/**
 * The guest login answer as the font module requests it; same JSON as TokenResponse.
 */
public class LoginResponse extends TokenResponse {
}
