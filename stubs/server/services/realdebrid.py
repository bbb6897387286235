"""Stand-in for Real-Debrid (api.real-debrid.com; verification page real-debrid.com/device): the
open-source device flow (code, per-user client credentials once approved, token) and the user
call, which also takes the account's private API token (`api_token`). A run approves a code with
POST https://real-debrid.com/device {user_code[, deny]}."""
import sys, os, secrets
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response
from accounts import DeviceCodes, Tokens, load, form

HOSTS = ['api.real-debrid.com', 'real-debrid.com']
ACCOUNTS = load('realdebrid')['accounts']
codes = DeviceCodes()
tokens = Tokens()
credentials = {}  # device code -> (client_id, client_secret, account)


def handle(request):
    if request.host == 'real-debrid.com' and request.path == '/device' and request.method == 'POST':
        answer = request.json() or form(request)
        ok = codes.answer(answer.get('user_code'), ACCOUNTS[0], not answer.get('deny'))
        return json_response({'approved': ok} if ok else {'error': 'unknown_code'}, 200 if ok else 404)
    if request.path == '/oauth/v2/device/code':
        device, user = codes.issue()
        return json_response({'device_code': device, 'user_code': user, 'interval': 5,
                              'expires_in': codes.lifetime, 'verification_url': 'https://real-debrid.com/device',
                              'direct_verification_url': 'https://real-debrid.com/device?user_code=' + user})
    if request.path == '/oauth/v2/device/credentials':
        device = request.query.get('code', '')
        state, account = codes.state(device)
        if state == 'approved' or (state == 'used' and device in credentials):
            if device not in credentials:
                credentials[device] = (secrets.token_hex(8).upper(), secrets.token_hex(20), account)
            client_id, secret, _ = credentials[device]
            return json_response({'client_id': client_id, 'client_secret': secret})
        return json_response({'error': 'authorization_pending' if state == 'pending' else 'invalid_' + state,
                              'error_code': 9}, 403)
    if request.path == '/oauth/v2/token' and request.method == 'POST':
        fields = form(request)
        issued = credentials.get(fields.get('code', ''))
        if issued is None or issued[:2] != (fields.get('client_id'), fields.get('client_secret')) \
                or codes.state(fields['code'])[0] != 'approved':
            return json_response({'error': 'invalid_grant', 'error_code': 9}, 400)
        codes.use(fields['code'])
        return json_response({'access_token': tokens.issue(issued[2]), 'expires_in': 3600,
                              'token_type': 'Bearer', 'refresh_token': secrets.token_hex(20)})
    if request.path == '/rest/1.0/user':
        header = request.headers.get('Authorization') or ''
        # a device-flow token, or the account's private API token
        account = tokens.bearer(request) or next((a for a in ACCOUNTS if header == 'Bearer ' + a['api_token']), None)
        return json_response({k: v for k, v in account.items() if k != 'api_token'}) if account \
            else json_response({'error': 'bad_token', 'error_code': 8}, 401)
    return json_response({'error': 'unknown_ressource', 'error_code': 7}, 404)
