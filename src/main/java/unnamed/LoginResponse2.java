package unnamed;

/**
 * The guest login answer as the shape-crop module requests it; same JSON as TokenResponse.
 */
public class LoginResponse2 extends TokenResponse {
}
