"""Shared by the account services' stand-ins (services/*debrid*, trakt, ixrivo, ...): device
codes that a run approves or denies through the service's verification address, the tokens they
turn into, and the accounts read from stubs/server/data/<service>/accounts.json."""
import json, os, secrets, string, threading, time

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')


def load(service, name='accounts.json'):
    with open(os.path.join(DATA, service, name)) as f:
        return json.load(f)


class DeviceCodes:
    """Device code -> {user_code, expires, state: pending|approved|denied|used, account}."""

    def __init__(self, lifetime=600):
        self.lifetime = lifetime
        self.codes = {}
        self.lock = threading.Lock()

    def issue(self):
        device = secrets.token_hex(20)
        user = ''.join(secrets.choice(string.ascii_uppercase + string.digits) for _ in range(8))
        with self.lock:
            self.codes[device] = {'user_code': user, 'expires': time.time() + self.lifetime,
                                  'state': 'pending', 'account': None}
        return device, user

    def answer(self, user_code, account, approve=True):
        """The user enters user_code on the verification page and approves or denies."""
        with self.lock:
            for entry in self.codes.values():
                if entry['user_code'] == (user_code or '').upper() and entry['state'] == 'pending' \
                        and entry['expires'] > time.time():
                    entry['state'] = 'approved' if approve else 'denied'
                    entry['account'] = account
                    return True
        return False

    def state(self, device_code):
        """'unknown', 'expired', 'pending', 'denied', 'used' or 'approved'."""
        with self.lock:
            entry = self.codes.get(device_code)
            if entry is None:
                return 'unknown', None
            if entry['state'] == 'pending' and entry['expires'] <= time.time():
                return 'expired', None
            return entry['state'], entry['account']

    def use(self, device_code):
        with self.lock:
            self.codes[device_code]['state'] = 'used'


class Tokens:
    """Session tokens; those of an account with session_seconds end that long after they are issued."""

    def __init__(self):
        self.tokens = {}
        self.ends = {}

    def issue(self, account):
        token = secrets.token_hex(20)
        self.tokens[token] = account
        if account.get('session_seconds'):
            self.ends[token] = time.time() + account['session_seconds']
        return token

    def bearer(self, request):
        header = request.headers.get('Authorization') or ''
        token = header[7:] if header.startswith('Bearer ') else None
        if token in self.ends and self.ends[token] <= time.time():
            return None
        return self.tokens.get(token)


def form(request):
    import urllib.parse
    return {k: v[-1] for k, v in urllib.parse.parse_qs(request.body.decode('utf-8')).items()}
