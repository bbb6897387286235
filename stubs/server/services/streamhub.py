"""Stand-in for the online profile service (streamhub.example/api): login.php and register.php
issue session tokens, me.php answers for a token (401 for any other), sync.php keeps each
account's pushed changes and returns those newer than since_ms."""
import sys, os, copy, secrets, threading, time, uuid
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response
from accounts import Tokens, load

HOSTS = ['streamhub.example']
ACCOUNTS = copy.deepcopy(load('streamhub')['accounts'])
USER_FIELDS = ('id', 'uuid', 'username', 'email', 'avatar_url')
tokens = Tokens()
changes = {}  # account id -> list of (time_ms, category, entry)
lock = threading.Lock()


def user(account):
    return {k: account.get(k) for k in USER_FIELDS}


def session(account):
    return json_response({'token': tokens.issue(account), 'user': user(account)})


def handle(request):
    path = request.path
    if path == '/api/login.php' and request.method == 'POST':
        body = request.json()
        login = (body.get('login') or '').lower()
        account = next((a for a in ACCOUNTS if login in (a['username'].lower(), a['email'].lower())), None)
        if account is None or account['password'] != body.get('password'):
            return json_response({'error': 'Wrong username/email or password'}, 401)
        return session(account)
    if path == '/api/register.php' and request.method == 'POST':
        body = request.json()
        if not body.get('username') or not body.get('email') or len(body.get('password') or '') < 6:
            return json_response({'error': 'Username, email and a password of 6 or more characters are required'}, 400)
        with lock:
            if any(body['username'].lower() == a['username'].lower() or body['email'].lower() == a['email'].lower()
                   for a in ACCOUNTS):
                return json_response({'error': 'Username or email already registered'}, 409)
            account = {'id': max(a['id'] for a in ACCOUNTS) + 1, 'uuid': str(uuid.uuid4()), 'username': body['username'],
                       'email': body['email'], 'password': body['password'], 'avatar_url': None, 'settings': {}}
            ACCOUNTS.append(account)
        return session(account)
    account = tokens.bearer(request)
    if account is None:
        return json_response({'error': 'Invalid or expired session'}, 401)
    log = changes.setdefault(account['id'], [])
    if path == '/api/me.php':
        counts = {}
        for _, category, _ in log:
            counts[category] = counts.get(category, 0) + 1
        return json_response({'user': user(account), 'settings': account.get('settings') or {}, 'counts': counts})
    if path == '/api/sync.php' and request.method == 'POST':
        body = request.json()
        since, now = int(body.get('since_ms') or 0), int(time.time() * 1000)
        with lock:
            newer = {}
            for at, category, entry in log:
                if at > since:
                    newer.setdefault(category, []).append(entry)
            applied = {}
            for category, entries in (body.get('changes') or {}).items():
                if category == 'settings':
                    account.setdefault('settings', {}).update(entries or {})
                    applied[category] = len(entries or {})
                    continue
                for entry in entries or []:
                    log.append((now, category, entry))
                applied[category] = len(entries or [])
            if account.get('settings'):
                newer['settings'] = account['settings']
        return json_response({'server_time_ms': now, 'applied': applied, 'changes': newer})
    return json_response({'error': 'Not found'}, 404)
