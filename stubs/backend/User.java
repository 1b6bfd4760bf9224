package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** One registered user of the backend stand-in, with everything the server remembers for them. */
final class User {
    final String id;            // numeric user id, e.g. "10001" (not the session token)
    String name;
    String password;
    String phone = "";
    String email = "";
    String nickname;
    String face;
    String sex = "0";
    String birthday = "";
    String qq = "";
    int vip;                    // 0 = not a member; only tests change it (Backend.setVip)
    int exp;
    int points;
    int coin;                   // platform coin / diamonds
    final String inviteCode;
    String inviter = "";        // user id of the inviter, "" if none
    final String created;

    final Set<String> signDays = new TreeSet<>();               // yyyy-MM-dd
    final Map<String, Integer> makeUpsUsed = new HashMap<>();   // yyyy-MM -> make-up signs used
    final Set<String> reserved = new LinkedHashSet<>();         // game ids (yuyue)
    final Set<String> groups = new LinkedHashSet<>();           // joined group ids
    final Map<String, Map<String, Object>> gifts = new LinkedHashMap<>();    // gift id -> claim record
    final Map<String, Map<String, Object>> coupons = new LinkedHashMap<>();  // coupon id -> claim record
    final List<Map<String, Object>> messages = new ArrayList<>();
    final List<Map<String, Object>> invited = new ArrayList<>();   // invite records (ShareHistory)
    int invitePoints;
    List<Map<String, Object>> smalls;                           // small accounts, seeded on first use (AccountActions)

    User(String id, String name, String password, String inviteCode, String face, String created) {
        this.id = id;
        this.name = name;
        this.password = password;
        this.nickname = name;
        this.inviteCode = inviteCode;
        this.face = face;
        this.created = created;
    }
}
